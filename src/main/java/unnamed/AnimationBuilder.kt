package unnamed

/** BasePopup 的动画构建入口（AnimationBuilder.asAnimation()） */
typealias AnimationBuilder = razerdp.util.animation.AnimationHelper

/** BasePopup 的平移动画配置（FROM_BOTTOM、TO_BOTTOM 等） */
typealias AnimationType = razerdp.util.animation.TranslationConfig
