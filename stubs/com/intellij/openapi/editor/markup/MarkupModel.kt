// Stand-in for the IDE host: the highlighting of an editor or a document.
package com.intellij.openapi.editor.markup

interface MarkupModel
