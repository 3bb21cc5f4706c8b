/*
 * Keeps tracking events that failed to upload in a JSON file under the app's files directory. save
 * appends one event by reading the whole list, adding to it and rewriting the file; load hands
 * back every stored event and deletes the file. Both are synchronized on the object, so a save
 * cannot slip between a load's read and its delete.
 */
package unnamed

import android.content.Context
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import java.io.File
import lvcc.charge.cloud.common.model.BaseBurialPointEntity

/**
 * 上报失败的埋点缓存在文件里，load 取出全部缓存（取出后缓存清空），下一轮再上报。
 */
object BurialPointCache {
    private const val FILE_NAME = "burial_point_cache.json"

    /**
     * The subclass captures the generic list type so Gson can build a list of entities.
     */
    private class EntityListTypeToken : TypeToken<MutableList<BaseBurialPointEntity>>()

    private val gson = Gson()

    private fun file(context: Context) = File(context.filesDir, FILE_NAME)

    @Synchronized
    fun load(context: Context?): MutableList<BaseBurialPointEntity> {
        if (context == null) return mutableListOf()
        val entities = read(file(context))
        file(context).delete()
        return entities
    }

    @Synchronized
    fun save(context: Context, entity: BaseBurialPointEntity) {
        val file = file(context)
        val entities = read(file)
        entities.add(entity)
        file.writeText(gson.toJson(entities))
    }

    private fun read(file: File): MutableList<BaseBurialPointEntity> {
        if (!file.exists()) return mutableListOf()
        return gson.fromJson<MutableList<BaseBurialPointEntity>>(file.readText(), EntityListTypeToken().type) ?: mutableListOf()
    }
}
