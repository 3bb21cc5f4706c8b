package unnamed

import razerdp.util.animation.AnimationHelper
import razerdp.util.animation.TranslationConfig

/**
 * BasePopup 的动画构建器（razerdp AnimationHelper），asAnimation() 起链。
 */
typealias AnimationBuilder = AnimationHelper

/**
 * 平移动画的方向（razerdp TranslationConfig：FROM_BOTTOM、TO_BOTTOM...），配 withTranslation 用。
 */
typealias AnimationType = TranslationConfig

/** The same directions under the name the personal-info dialogs use. */
typealias AnimConfig = TranslationConfig
