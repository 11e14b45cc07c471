package com.lanrirel.guida.databinding

/** The binding of activity_go_premium: the mapper binds that layout with SubscriptionBannerBinding. */
typealias ActivityGoPremiumBinding = app.databinding.CardBaseBinding
