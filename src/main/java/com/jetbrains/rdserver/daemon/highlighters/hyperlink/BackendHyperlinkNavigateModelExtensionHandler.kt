/*
 * For a contributor's markup model, subscribes to the navigate signal of each hyperlink extension
 * for the given lifetime. Each click is handled by a closure that holds the contributor and this
 * handler.
 */
package com.jetbrains.rdserver.daemon.highlighters.hyperlink

import com.intellij.openapi.project.Project
import com.jetbrains.rd.ide.model.HyperlinkNavigateModel
import com.jetbrains.rd.ide.model.MarkupModelExtension
import com.jetbrains.rd.util.lifetime.Lifetime
import com.jetbrains.rdserver.daemon.BackendMarkupModelContributor
import com.jetbrains.rdserver.daemon.BackendProtocolMarkupModelExtensionHandler

/** Follows, in the IDE, the hyperlinks that a client clicks in the markup of its editors. */
class BackendHyperlinkNavigateModelExtensionHandler(val project: Project) : BackendProtocolMarkupModelExtensionHandler {
  override fun consume(lifetime: Lifetime, extensions: List<MarkupModelExtension>, contributor: BackendMarkupModelContributor) {
    // Other extension types are ignored, and each hyperlink extension gets its own subscription.
    for (extension in extensions.filterIsInstance<HyperlinkNavigateModel>()) {
      // The subscription ends with the lifetime passed to bindExtensions.
      extension.navigate.advise(lifetime, BackendHyperlinkNavigateModelExtensionHandlerNavigateClosure(contributor, this))
    }
  }
}
