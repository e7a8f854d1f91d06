// Stand-in for the IDE host: a change of a file: its text before and after (null: the file is added or deleted).
package com.intellij.openapi.vcs.changes

class Change(val fileUrl: String, val beforeContent: String?, val afterContent: String?)
