// Stand-in for the IDE host: the end-user agreements and which version of each the user accepted.
package com.intellij.ide.gdpr

object EndUserAgreement {
  private val acceptedVersions = HashMap<String, Int>()
  private val latest = Document("eula", "", 1)

  class Document(val name: String, val text: String, val version: Int) {
    val isAccepted: Boolean get() = synchronized(acceptedVersions) { acceptedVersions[name] == version }
  }

  @JvmStatic
  fun getLatestDocument(): Document = latest

  @JvmStatic
  fun setAccepted(document: Document) {
    synchronized(acceptedVersions) { acceptedVersions[document.name] = document.version }
  }
}
