/*
 * Builds the data context for a backend action from the timestamp data sent with its request.
 * create wraps the timestamp sets in a provider and asks each registered BackendActionDataProvider
 * extension for a provider built on it. It chains these after the timestamp and parent providers.
 * It then picks a Swing component to anchor the context: the component for a context id, the
 * notifications host's fakeVisibleComponent, or the component for a control id, falling back to
 * the global focus owner. The chained provider is layered over that component's normal data
 * context.
 */
package com.jetbrains.rdserver.actions

import com.CWMDataKeys
import com.intellij.ide.DataManager
import com.intellij.notification.Notification
import com.intellij.openapi.actionSystem.CustomizedDataContext
import com.intellij.openapi.actionSystem.DataContext
import com.intellij.openapi.actionSystem.DataProvider
import com.intellij.openapi.diagnostic.Logger
import com.intellij.openapi.diagnostic.getOrLogException
import com.intellij.openapi.wm.IdeFocusManager
import com.jetbrains.rd.ide.model.ComponentId
import com.jetbrains.rd.ui.ComponentIdProviders
import com.jetbrains.rdserver.actions.timestamps.CWM_CONTEXT_ID_KEY
import com.jetbrains.rdserver.core.RemoteProjectSession
import com.jetbrains.rdserver.ui.BackendNotificationsHost
import java.awt.Component

object BackendActionDataContext {
    fun create(
        session: RemoteProjectSession,
        actionId: String,
        requestTimestampSet: ActionTimestampSet,
        actualTimestampSet: ActionTimestampSet,
        parentProvider: DataProvider?,
        handler: TimestampUpgradeResultHandler
    ): DataContext {
        val timestampProvider = createTimestampProvider(actionId, requestTimestampSet, actualTimestampSet, handler)
        // mapNotNull drops extensions whose create returns null, so an extension adds nothing for
        // this action.
        val backendProviders = BackendActionDataProvider.EP_NAME.extensionList.mapNotNull {
            it.create(timestampProvider)
        }

        val dataProvider = combine(timestampProvider, parentProvider, backendProviders)
        val contextComponent = getContextComponent(session, timestampProvider)
            ?: IdeFocusManager.getGlobalInstance().focusOwner
        val normalDataContext = DataManager.getInstance().getDataContext(contextComponent)
        // Keys answered by dataProvider come from it; others fall through to the component's
        // normal context.
        return CustomizedDataContext.create(normalDataContext, dataProvider)
    }

    private fun getContextComponent(
        session: RemoteProjectSession,
        timestampProvider: DataProvider
    ): Component? {
        // A context id takes precedence. If a request carries both a notification and a control
        // id, the notification wins.
        getComponentByContextId(timestampProvider)?.let { return it }
        return getNotificationComponent(session, timestampProvider)
            ?: getComponentByControlId(session, timestampProvider)
    }

    private fun getComponentByContextId(timestampProvider: DataProvider): Component? {
        val contextId = CWM_CONTEXT_ID_KEY.getData(timestampProvider) ?: return null
        return BeHostRemoteDataContextManager.getInstance().getContextComponent(contextId)
    }

    private fun getNotificationComponent(
        session: RemoteProjectSession,
        timestampProvider: DataProvider
    ): Component? {
        // Only whether a Notification is present matters; its value is not used.
        Notification.KEY.getData(timestampProvider) ?: return null
        return BackendNotificationsHost.getInstance(session).fakeVisibleComponent
    }

    private fun getComponentByControlId(
        session: RemoteProjectSession,
        timestampProvider: DataProvider
    ): Component? {
        // The safe cast returns null for a value of another type, so lookup stops just as if the
        // key were absent.
        val id = timestampProvider.getData(CWMDataKeys.CONTROL_ID.name) as? ComponentId ?: return null
        return ComponentIdProviders.tryGetComponentById(id, session.appSession)
    }

    // Lookup order: timestamp data, then the parent provider, then extension providers (failures are logged).
    private fun combine(
        timestampProvider: DataProvider,
        parentProvider: DataProvider?,
        providers: List<DataProvider>
    ): DataProvider {
        // Only the extension providers are wrapped in runCatching, so exceptions from the
        // timestamp or parent provider reach the caller. The first non-null extension result is
        // returned and later extensions are not asked.
        return DataProvider { dataId ->
            timestampProvider.getData(dataId)
                ?: parentProvider?.getData(dataId)
                ?: providers.firstNotNullOfOrNull { provider ->
                    LOG.runCatching { provider.getData(dataId) }.getOrLogException(LOG)
                }
        }
    }

    private fun createTimestampProvider(
        actionId: String,
        requestTimestampSet: ActionTimestampSet,
        actualTimestampSet: ActionTimestampSet,
        handler: TimestampUpgradeResultHandler
    ): DataProvider {
        return BackendActionDataContextCreateTimestampProviderClosure(
            requestTimestampSet,
            actualTimestampSet,
            handler,
            actionId
        )
    }

    /**
     * Serves as both the runCatching receiver and the target for logged extension failures.
     */
    private val LOG: Logger = Logger.getInstance(BackendActionDataContext::class.java)
}
