// Stand-in for the IDE host: a content (tab) of a tool window.
package com.intellij.ui.content

interface Content
