package com.jetbrains.rdserver

/** Serves a client's go-to requests; its log is [LOG]. */
class BackendGotoHost
