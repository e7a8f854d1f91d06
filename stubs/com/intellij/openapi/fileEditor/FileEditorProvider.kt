// Stand-in for the IDE host: what makes the editors of a file.
package com.intellij.openapi.fileEditor

interface FileEditorProvider
