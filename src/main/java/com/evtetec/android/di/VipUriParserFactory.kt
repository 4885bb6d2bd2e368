/*
 * Koin instance factory that builds a VipUriParser around its own ad-id parser.
 */
package com.evtetec.android.di

import org.koin.core.scope.Scope
import nl.brisabex.android.activity.redirect.VipUriAdIdParser as AdIdExtractor
import org.koin.core.parameter.ParametersHolder
import nl.brisabex.android.activity.redirect.VipUriParser

internal object VipUriParserFactory : (Scope, ParametersHolder) -> VipUriParser {
    override fun invoke(scope: Scope, parameters: ParametersHolder): VipUriParser {
        // The VipUriAdIdParser, imported as AdIdExtractor, is created fresh on each call rather
        // than taken from the scope.
        return VipUriParser(AdIdExtractor())
    }
}
