package com.app

import android.app.Application
import android.content.Context
import androidx.multidex.MultiDex
import app.common.CommonConfig
import app.common.CommonUtils
import app.common.ConfigHolder
import app.common.RuleBean
import app.defaults.AppIconProvider
import app.defaults.BlankStringProvider
import app.defaults.EmptyStringProvider
import app.defaults.FeedbackDialogAction
import app.defaults.IgnoreIntAction
import app.defaults.ShowContainerAction
import app.defaults.ZeroIntProvider
import timber.log.Timber

class SuperPowerApplication : Application() {
    override fun attachBaseContext(context: Context) {
        super.attachBaseContext(context)
        // attachBaseContext runs before onCreate, so the application reference and config are in
        // place before any onCreate code reads them.
        // Kotlin cannot name a Java constructor's parameters, so the values go in the order of
        // CommonConfig's constructor: loggable, appIcon, androidId, token, deviceUuid, oaid,
        // showNativeAd, ruleBean, appDebugPaidUser, paidUserCallback, feedbackSubmit, mask.
        val commonConfig = CommonConfig(
            false,
            AppIconProvider.INSTANCE,
            EmptyStringProvider.INSTANCE,
            BlankStringProvider.INSTANCE,
            null,
            null,
            ShowContainerAction.INSTANCE,
            RuleBean(
                "http://privacy.example-company.example/app_company/m_privacy.html",
                "http://privacy.example-company.example/app_company/m_user-agreement.html"
            ),
            ZeroIntProvider.INSTANCE,
            IgnoreIntAction.INSTANCE,
            FeedbackDialogAction(this),
            0)
        CommonUtils.commonContext = this
        ConfigHolder.config = commonConfig
        // The debug tree is planted only when the config's debug flag is set; with no tree
        // planted, Timber calls log nothing.
        if (commonConfig.loggable) {
            Timber.plant(Timber.DebugTree())
        }
        // MultiDex.install loads the secondary dex files for this context, so it has to happen
        // here rather than in onCreate.
        MultiDex.install(context)
    }
}
