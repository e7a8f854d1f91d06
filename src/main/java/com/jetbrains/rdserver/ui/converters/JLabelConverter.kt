package com.jetbrains.rdserver.ui.converters

import com.jetbrains.ide.model.uiautomation.BeAbstractText
import com.jetbrains.ide.model.uiautomation.BeLabel
import com.jetbrains.ide.model.uiautomation.BeRichText
import com.jetbrains.rd.util.lifetime.Lifetime
import com.jetbrains.rdserver.htmlToRichText
import org.jetbrains.annotations.Nls
import java.beans.PropertyChangeListener
import javax.swing.JLabel
import javax.swing.plaf.basic.BasicHTML

/**
 * Sets the displayed text on either text kind; a null text is shown as empty, and any other
 * BeAbstractText subtype is left unchanged.
 */
fun BeAbstractText.setText(@Nls text: String?) =
  when (this) {
    is BeRichText -> {
      // Rich text models are built from HTML, while plain labels take the raw string as is.
      val prop = this.text
      // a missing or unconvertible text falls back to the conversion of an empty string
      val model = text?.let { htmlToRichText(it) } ?: htmlToRichText("")
      prop.set(model)
    }
    is BeLabel -> this.text.set(text ?: "")
    else -> {
      // do nothing here
    }
  }

/** Converts a label to a text control of the client: rich text for HTML, a plain label otherwise; its text kept in step. */
internal object JLabelConverter {
  fun convert(component: JLabel, lifetime: Lifetime): BeAbstractText {
    val control = if (BasicHTML.isHTMLString(component.text)) BeRichText() else BeLabel(false)
    control.setText(component.text)
    val listener = PropertyChangeListener { control.setText(component.text) }
    component.addPropertyChangeListener("text", listener)
    lifetime.onTermination { component.removePropertyChangeListener("text", listener) }
    return control
  }
}
