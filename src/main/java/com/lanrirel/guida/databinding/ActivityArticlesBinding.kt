package com.lanrirel.guida.databinding

import app.databinding.FrameBinding

/**
 * The binding of activity_articles (DataBinderMapperImpl makes an AdBannerBinding for it).
 */
typealias ActivityArticlesBinding = FrameBinding
