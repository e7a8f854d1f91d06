// Stand-in for the IDE host: what draws the status of an editor's highlighting.
package com.intellij.openapi.editor.markup

interface ErrorStripeRenderer
