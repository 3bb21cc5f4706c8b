/*
 * Resolves /imgselect/service/photo to an IPhotoAlbumService and places it in
 * PhotoAlbumServiceProvider.photoAlbumService when ARouter injects that provider.
 */
package lvcc.charge.cloud.common.provider

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import lvcc.charge.cloud.common.service.IPhotoAlbumService
import com.alibaba.android.arouter.launcher.ARouter

/** What arouter-compiler writes for PhotoAlbumServiceProvider's @Autowired service: ARouter.inject(provider) runs it. */
class `PhotoAlbumServiceProvider$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null

    override fun inject(target: Any) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        // The field is written on the provider object directly; a null navigation() result makes
        // this cast throw instead.
        PhotoAlbumServiceProvider.photoAlbumService = ARouter.getInstance().build("/imgselect/service/photo").navigation() as IPhotoAlbumService
    }
}
