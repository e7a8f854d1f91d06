// Stand-in for the IDE host: protocol enum of the theme colors a client knows.
package com.jetbrains.rd.ide.model

enum class ColorId { BalloonBorder, PopupInformationBg, PopupWarningBg, PopupErrorBg }
