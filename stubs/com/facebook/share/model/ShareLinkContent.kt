/*
 * Stand-in for the Facebook SDK's ShareLinkContent (com.facebook.share.model): a link and an optional
 * quote for ShareDialog and MessageDialog.
 */
package com.facebook.share.model

import android.net.Uri

class ShareLinkContent private constructor(
    internal val contentUrl: Uri?,
    internal val quote: String?
) {
    class Builder {
        private var contentUrl: Uri? = null
        private var quote: String? = null

        fun setContentUrl(contentUrl: Uri?): Builder = apply { this.contentUrl = contentUrl }

        fun setQuote(quote: String?): Builder = apply { this.quote = quote }

        fun build(): ShareLinkContent = ShareLinkContent(contentUrl, quote)
    }
}
