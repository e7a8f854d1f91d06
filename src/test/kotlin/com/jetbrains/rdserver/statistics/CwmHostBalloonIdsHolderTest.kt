/*
 * Checks that exactly one BalloonIdsHolder extension is registered and that it lists the host's
 * join-link-copied balloon id.
 */
package com.jetbrains.rdserver.statistics

import com.intellij.internal.statistic.collectors.fus.ui.BalloonIdsHolder
import com.intellij.openapi.extensions.ExtensionPointName
import com.jetbrains.rdserver.ui.HostNotifications
import org.junit.jupiter.api.Assertions.assertTrue
import org.junit.jupiter.api.Test

class CwmHostBalloonIdsHolderTest {
  @Test
  fun `the host balloon ids are named for statistics by the holder that the descriptor declares`() {
    // single() fails if there is no holder, or more than one.
    val holder = ExtensionPointName<BalloonIdsHolder>("com.intellij.balloonIdsHolder").extensionList.single()
    assertTrue(HostNotifications.DisplayId.GET_JOIN_LINK_COPIED.value in holder.getBalloonIds())
  }
}
