// Stand-in for the IDE host: protocol model, an entry of a list that the client is sent.
package com.jetbrains.codeWithMe.model

class Item
