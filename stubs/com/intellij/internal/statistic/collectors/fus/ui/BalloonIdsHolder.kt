// Stand-in for the IDE host: names the balloon ids that usage statistics may report.
package com.intellij.internal.statistic.collectors.fus.ui

interface BalloonIdsHolder {
  fun getBalloonIds(): List<String>
}
