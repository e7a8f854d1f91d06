package com.jetbrains.rdserver.ui.converters

import com.jetbrains.ide.model.uiautomation.BeAbstractText
import com.jetbrains.ide.model.uiautomation.BeLabel
import com.jetbrains.ide.model.uiautomation.BeRichText
import com.jetbrains.rdserver.htmlToRichText
import org.jetbrains.annotations.Nls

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
