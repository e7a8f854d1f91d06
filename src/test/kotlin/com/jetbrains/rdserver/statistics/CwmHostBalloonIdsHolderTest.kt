package com.jetbrains.rdserver.statistics

import com.jetbrains.rdserver.ui.HostNotifications
import org.junit.jupiter.api.Assertions.assertTrue
import org.junit.jupiter.api.Test

class CwmHostBalloonIdsHolderTest {
  @Test
  fun `the host balloon ids are named for statistics`() {
    assertTrue(HostNotifications.DisplayId.GET_JOIN_LINK_COPIED.value in CwmHostBalloonIdsHolder().getBalloonIds())
  }
}
