/*
 * Collects stateless helpers used by the UI and data layers: event title and state formatting,
 * padding, theme colour, dialog text and font lookup, thread checks, and Kotlin-to-Java class
 * mapping. It also holds index routines for a compact hash table whose bucket array is a
 * ByteArray, ShortArray or IntArray picked by size. createHashArray builds that array, getAt and
 * setArrayElement read and write it whatever its type, and findIndex uses both to unlink an entry.
 * The routines share no state apart from the two mutable @JvmField fields.
 */
package app.codec

import android.content.Context
import android.graphics.Typeface
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.view.ViewParent
import android.widget.TextView
import app.library.EventsData
import app.library.FeaturedState
import app.library2.HomeStringKey
import app.library4.ShimmerState
import app.lifecycle.Options
import app.lifecycle.OptionsBuilder
import app.location3.AppHelpers
import app.search.StringResolver
import app.shelves.ShelfModel
import app.ui.ViewHelper
import app.multitype.ItemClickHandler
import common.StringFormatter
import config.Config
import content.ContentHandler
import dialogs.CheckoutDialog
import fonts.FontLoader
import hashing.Checks
import kotlin.jvm.internal.ClassReference
import kotlin.reflect.KClass
import androidx.core.content.ContextCompat
import shape.AltHandler
import shape.DefaultHandler
import shape.RoundedDrawable
import viewcompat.ViewCompatHelper

object EventHelpers : ItemClickHandler<ShelfModel.SectionHeader> {

    /**
     * Joins title, duration, branch and a status label in that order. The label takes the
     * cancelled text when isCancelled is true, even if isFeatured is also true. When neither flag
     * is true it is an empty string, which still goes into the list passed to joinNonBlankStrings.
     */
    fun buildTitleText(
        event: EventsData,
        s: StringResolver,
    ): String {
        val label =
            when {
                event.isCancelled == true -> s.getString(HomeStringKey.CANCELLED_TITLE.key)
                event.isFeatured == true -> s.getString(HomeStringKey.FEATURED_TITLE.key)
                else -> ""
            }

        val parts =
            listOf(
                event.title,
                event.eventDuration,
                event.branchName,
                label,
            )

        return AppHelpers.joinNonBlankStrings(parts)
    }

    override fun checkModel(model: ShelfModel.SectionHeader) {

    }


    /**
     * Each default is the view's current padding, so a caller can change one side, e.g.
     * setPaddingCompat(v, top = 8), and leave the others as they are.
     */
    fun setPaddingCompat(
        view: View?,
        left: Int = view?.paddingLeft ?: 0,
        top: Int = view?.paddingTop ?: 0,
        right: Int = view?.paddingRight ?: 0,
        bottom: Int = view?.paddingBottom ?: 0,
    ) {
        if (view == null) return
        // setPadding is only called when at least one side differs from the current padding.
        if (left != view.paddingLeft || top != view.paddingTop ||
            right != view.paddingRight || bottom != view.paddingBottom
        ) {
            view.setPadding(left, top, right, bottom)
        }
    }

    @JvmField
    var mainThread: Thread? = null

    fun checkMainThread() {
        // Passes isMainThread() as the condition, with the message used when it is false.
        StringFormatter.checkState("Not in application's main thread", isMainThread())
    }

    @JvmField
    var defaultConfig: Config? = null

    fun getDimenPixelSize(
        view: View,
        resId: Int,
    ): Int = view.context.resources.getDimensionPixelSize(resId)

    /**
     * Compares the main looper's thread with the calling thread by identity.
     */
    fun isMainThread(): Boolean = Looper.getMainLooper().thread === Thread.currentThread()


    fun getJavaClass(kotlinClass: KClass<*>) = (kotlinClass as ClassReference).jClass as Class<Any>


    fun resolveColor(
        context: Context,
        colorRes: Int? = null,
        attrRes: Int? = null,
        default: (() -> Int)? = null,
    ): Int {
        // A theme attribute takes precedence; colorRes is only read when attrRes is null.
        if (attrRes != null) {
            val ta = context.theme.obtainStyledAttributes(intArrayOf(attrRes))
            try {
                val resolved = ta.getColor(0, 0)
                // A resolved value of 0 is treated as "not found", so it falls back to default, or
                // to 0 if no default is given.
                return if (resolved != 0) {
                    resolved
                } else {
                    default?.invoke() ?: 0
                }
            } finally {
                // The TypedArray is recycled in finally, so it is released even if getColor
                // throws.
                ta.recycle()
            }
        }

        return ContextCompat.getColor(context, colorRes ?: 0)
    }

    fun setTextColors(
        view: TextView?,
        context: Context,
        textColorRes: Int?,
        hintColorRes: Int?,
    ) {
        if (view == null) return

        // If both are null, nothing to do
        if (textColorRes == null && hintColorRes == null) return

        // Both IDs go to resolveColor as theme attributes. A result of 0 means unresolved and
        // leaves the current colour unchanged.
        textColorRes
            ?.let { resolveColor(context, attrRes = it) }
            ?.takeIf { it != 0 }
            ?.let { view.setTextColor(it) }

        hintColorRes?.let { resId ->
            val hintColor = resolveColor(context, attrRes = resId)
            if (hintColor != 0) {
                view.setHintTextColor(hintColor)
            }
        }
    }

    fun resolveDialogText(
        dialog: CheckoutDialog,
        textResId: Int? = null,
        messageResId: Int? = null,
    ): CharSequence? {
        val context = dialog.context

        // textResId wins when both are given. A missing ID or an ID of 0 gives null and no
        // resource lookup.
        val resId =
            when {
                textResId != null -> textResId
                messageResId != null -> messageResId
                else -> 0
            }

        return if (resId != 0) context.resources.getText(resId) else null
    }

    fun createOptions(optionsBuilder: OptionsBuilder.() -> Unit): Options {
        val builder = OptionsBuilder().apply(optionsBuilder)
        val querySettings = builder.config
        // The second and fourth constructor arguments are always false whatever the builder holds;
        // the last four come from the builder's config.
        return Options(
            builder.enabled,
            false,
            builder.limit,
            false,
            builder.strict,
            querySettings.alpha,
            querySettings.beta,
            querySettings.gamma,
            querySettings.delta,
        )
    }

    fun loadFont(dialog: CheckoutDialog, fontResId: Int?): Typeface? {
        // A null fontResId throws before the theme is touched; otherwise the ID is treated as a
        // theme attribute that points to a font resource.
        val resolvedResId =
            when {
                fontResId != null -> fontResId
                else -> throw IllegalArgumentException("font: You must specify a resource ID or literal value")
            }

        val ta = dialog.context.theme.obtainStyledAttributes(intArrayOf(resolvedResId))
        return try {
            val id = ta.getResourceId(0, 0)
            if (id != 0) {
                // Any Throwable from FontLoader is printed and turned into null, so callers get
                // null both for a missing attribute and for a font that fails to load.
                try {
                    FontLoader.load(dialog.context, id)
                } catch (e: Throwable) {
                    e.printStackTrace()
                    null
                }
            } else {
                null
            }
        } finally {
            ta.recycle()
        }
    }

    /**
     * Only type 1 selects AltHandler; 0 and every other value give DefaultHandler.
     */
    fun createByType(type: Int): ContentHandler =
        when (type) {
            0 -> DefaultHandler()
            1 -> AltHandler()
            else -> DefaultHandler()
        }


    /**
     * Finds and unlinks the entry matching key, and value too when values is not null, then
     * returns its index, or -1 if there is none. table holds 1-based entry indices per bucket,
     * with 0 meaning empty. Each delegate slot packs the entry's hash bits above mask with the
     * 1-based next link below it. Example: mask 7 and hash 0x2A give bucket 2 and stored high bits
     * 0x28.
     */
    fun findIndex(
        key: Any?,
        value: Any?,
        mask: Int,
        table: Any,
        delegate: IntArray,
        keys: Array<Any?>,
        values: Array<Any?>?,
    ): Int {
        val hash = Checks.smearedHash(key)
        val tableIndex = hash and mask
        val next = getAt(tableIndex, table)
        if (next == 0) return -1
        var nextIndex = next
        var lastIndex = -1
        do {
            val entryIndex = nextIndex - 1
            val entry = delegate[entryIndex]
            // The high hash bits are compared before the more costly equality checks.
            if (entry and mask.inv() == hash and mask.inv() &&
                StringFormatter.equal(key, keys[entryIndex]) &&
                (values == null || StringFormatter.equal(value, values[entryIndex]))
            ) {
                val newNext = entry and mask
                // A match at the head of the chain rewrites the bucket itself; otherwise the
                // previous entry's link bits are replaced and its hash bits are kept.
                if (lastIndex == -1) {
                    setArrayElement(tableIndex, newNext, table)
                } else {
                    delegate[lastIndex] =
                        (delegate[lastIndex] and mask.inv()) or (newNext and mask)
                }
                return entryIndex
            }
            lastIndex = entryIndex
            nextIndex = entry and mask
        } while (nextIndex != 0)
        return -1
    }

    /**
     * Byte and short slots are masked so values read back unsigned, e.g. a byte of -1 reads as
     * 255.
     */
    fun getAt(
        index: Int,
        table: Any,
    ): Int =
        when (table) {
            is ByteArray -> table[index].toInt() and 0xFF
            is ShortArray -> table[index].toInt() and 0xFFFF
            else -> (table as IntArray)[index]
        }


    fun createHashArray(size: Int): Any {
        // Accepts only powers of two from 2 to 2^30, e.g. 2, 256 or 65536, and rejects 0, 3 and
        // 100.
        require(size >= 2 && size <= 1073741824 && java.lang.Integer.highestOneBit(size) == size) {
            "must be power of 2 between 2^1 and 2^30: $size"
        }
        // The smallest element type is chosen: up to 256 slots use bytes and up to 65536 use
        // shorts.
        return when {
            size <= 256 -> ByteArray(size)
            size <= 65536 -> ShortArray(size)
            else -> IntArray(size)
        }
    }

    fun setArrayElement(
        index: Int,
        value: Int,
        `object`: Any,
    ) {
        // Narrows value to the array's element type, so it must fit in that type's unsigned range
        // to read back intact through getAt.
        when (`object`) {
            is ByteArray -> `object`[index] = value.toByte()
            is ShortArray -> `object`[index] = value.toShort()
            else -> (`object` as IntArray)[index] = value
        }
    }

    fun checkArgument(expression: Boolean) {
        if (!expression) throw IllegalArgumentException()
    }

    fun checkResourceOrValue(name: String, value: Any?, resId: Int?) {
        require(resId != null || value != null) {
            "$name: You must specify a resource ID or literal value"
        }
    }

    fun getWrapperClass(kotlinClass: KClass<*>): Class<Any> {
        val cls = (kotlinClass as ClassReference).jClass
        // Non-primitive classes are returned unchanged; primitive ones are mapped to their boxed
        // Java types, e.g. int maps to java.lang.Integer.
        if (!cls.isPrimitive) return cls as Class<Any>

        val result =
            when (cls.name) {
                "int" -> Int::class.javaObjectType
                "float" -> Float::class.javaObjectType
                "double" -> Double::class.javaObjectType
                "boolean" -> Boolean::class.javaObjectType
                "char" -> Char::class.javaObjectType
                "byte" -> Byte::class.javaObjectType
                "short" -> Short::class.javaObjectType
                "long" -> Long::class.javaObjectType
                "void" -> Void::class.javaObjectType
                else -> cls 
            }

        return result as Class<Any> 
    }

    /**
     * Uses the same precedence as buildTitleText: cancelled first, then featured.
     */
    fun resolveState(event: EventsData): FeaturedState {
        return when {
            event.isCancelled == true -> FeaturedState.CANCELLED
            event.isFeatured == true -> FeaturedState.FEATURED
            else -> FeaturedState.NONE
        }
    }

    /**
     * Has no effect when the background is not a RoundedDrawable.
     */
    fun setBackgroundCornerRadius(view: View, radius: Float) {
        val d = view.background
        if (d is RoundedDrawable) d.cornerRadius = radius
    }

    fun updateDrawableOffset(view: View) {
        val d = view.background
        if (d is RoundedDrawable) updateParentOffset(view, d)
    }

    fun updateParentOffset(view: View, drawable: RoundedDrawable) {
        val shadow = drawable.state.shadow
        // Returns early when the drawable has no shadow or the shadow is disabled.
        if (shadow == null || !shadow.enabled) return

        // sum parent elevations up the hierarchy
        var total = 0f
        var node: ViewParent? = view.parent
        // Stops at the first parent that is not a View, such as the view root.
        while (node is View) {
            total += ViewCompatHelper.ElevationCompat.getElevation(node)
            node = node.parent
        }
        // refreshShape only runs when the summed ancestor elevation has changed.
        if (drawable.state.parentOffset != total) {
            drawable.state.parentOffset = total
            drawable.refreshShape()
        }
    }

    fun setVisibleForStateA(view: ViewGroup, s: ShimmerState) {
        // Visible only in the Content state; every other state maps through toVisibility(false).
        view.visibility = ViewHelper.toVisibility(s is ShimmerState.Content)
    }

    fun setVisibleForStateB(view: ViewGroup, s: ShimmerState) {
        // Visible only in the EmptyViewState state.
        view.visibility = ViewHelper.toVisibility(s is ShimmerState.EmptyViewState)
    }
}
