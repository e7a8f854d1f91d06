// Stand-in for the IDE host: an editor of a file.
package com.intellij.openapi.fileEditor

interface FileEditor
