// Stand-in for the IDE host: the builder functions of client controls (labels, margins, cursors, text settings).
package com.jetbrains.rd.ui.bedsl.dsl

import com.jetbrains.ide.model.uiautomation.BeAbstractText
import com.jetbrains.ide.model.uiautomation.BeControl
import com.jetbrains.ide.model.uiautomation.BeCursor
import com.jetbrains.ide.model.uiautomation.BeLabel
import com.jetbrains.ide.model.uiautomation.BeTextSettings

fun label(): BeLabel = BeLabel(false)

fun BeLabel.setText(text: String) = this.text.set(text)

fun <T : BeControl> T.withMargin(init: BeMarginBuilder.() -> Unit): T = apply { margin.set(BeMarginBuilder().apply(init).margin) }

fun <T : BeControl> T.withCursor(cursor: BeCursor): T = apply { this.cursor.set(cursor) }

fun BeAbstractText.tryGetSettings(): BeTextSettings? = settings
