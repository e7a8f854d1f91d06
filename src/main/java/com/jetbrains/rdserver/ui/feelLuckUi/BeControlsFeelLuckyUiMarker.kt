package com.jetbrains.rdserver.ui.feelLuckUi

/** Marks what runs because a client used one of the controls the host sent it. */
class BeControlsFeelLuckyUiMarker
