// Stand-in for the IDE host: text put on the clipboard.
package com.intellij.util.ui

import java.awt.datatransfer.StringSelection

class TextTransferable(text: String) : java.awt.datatransfer.Transferable by StringSelection(text)
