package com.jetbrains.rdserver.admission

import com.jetbrains.rdserver.connection.AcceptDecision

internal object DecisionMapper : (Boolean) -> AcceptDecision {
    override fun invoke(accepted: Boolean): AcceptDecision =
        if (accepted) AcceptDecision.Accepted else AcceptDecision.Declined
}
