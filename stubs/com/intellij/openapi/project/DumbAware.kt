// Stand-in for the IDE host: marks what may run while indexes are being built.
package com.intellij.openapi.project

interface DumbAware
