// Stand-in for the IDE host: a message-bus topic, named by its listener interface.
package com.intellij.util.messages

class Topic<L : Any>(val listenerClass: Class<L>)
