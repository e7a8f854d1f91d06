// Stand-in for the IDE host: the renderer of inline hints, with the presentation it built last.
package com.intellij.codeInsight.hints

import com.intellij.codeInsight.hints.presentation.InlayPresentation

class InlineInlayRenderer(val cachedPresentation: InlayPresentation?)
