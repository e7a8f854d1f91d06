// Stand-in for the IDE host: protocol model, how an operation ended.
package com.jetbrains.rd.ide.model

enum class OperationResultModel { Success, Failure, Skipped }
