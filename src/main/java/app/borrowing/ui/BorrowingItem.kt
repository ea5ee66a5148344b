/*
 * Models the two kinds of borrowing list row, a header and a status line, and each kind carries an
 * optional navigation action. Equality, hashing and text forms are written out by hand and cover
 * every field, so rows built from equal values compare equal and hash alike.
 */
package app.borrowing.ui

import app.component.DisplayStrings

sealed class BorrowingItem {

    /**
     * Declared on the base class so code holding any BorrowingItem can read it without a type
     * check.
     */
    abstract val navAction: NavAction?

    data class HeaderItem(
        val label: String,
        val sizeAttributes: SizeAttributes,
        val value: String?,
        override val navAction: NavAction?
    ) : BorrowingItem() {

        data class SizeAttributes(
            val margin: Int,
            val padding: Int
        ) {
            /**
             * The javaClass test rejects null and other types before the cast, so the cast below
             * never throws.
             */
            override fun equals(other: Any?): Boolean {
                if (this === other) {
                    return true
                }
                if (javaClass != other?.javaClass) {
                    return false
                }
                val that = other as SizeAttributes
                if (this.margin != that.margin) {
                    return false
                }
                if (this.padding != that.padding) {
                    return false
                }
                return true
            }

            /**
             * Mixes the two fields with the usual 31 multiplier: margin 1 and padding 2 give 31 ×
             * 1 + 2 = 33.
             */
            override fun hashCode(): Int {
                var result = this.margin
                result = 31 * result + this.padding
                return result
            }

            override fun toString(): String {
                val sb = StringBuilder("SizeAttributes(")
                // Margin and padding are printed through different name helpers, TextSizeUtil and
                // DisplayStrings, rather than as raw numbers.
                sb.append("margin=").append(TextSizeUtil.sizeName(this.margin))
                sb.append(", padding=").append(DisplayStrings.sizeName(this.padding))
                sb.append(")")
                return sb.toString()
            }
        }

        // Compares all four fields; sizeAttributes goes through its own equals, so the nested
        // spacing must match field by field.
        override fun equals(other: Any?): Boolean {
            if (this === other) {
                return true
            }
            if (javaClass != other?.javaClass) {
                return false
            }
            val that = other as HeaderItem
            if (this.label != that.label) {
                return false
            }
            if (this.sizeAttributes != that.sizeAttributes) {
                return false
            }
            if (this.value != that.value) {
                return false
            }
            if (this.navAction != that.navAction) {
                return false
            }
            return true
        }

        // A null value or navAction adds 0, so the hash stays defined and agrees with equals,
        // which treats two nulls as equal.
        override fun hashCode(): Int {
            var result = this.label.hashCode()
            result = (31 * result) + this.sizeAttributes.hashCode()
            result = (31 * result) + (this.value?.hashCode() ?: 0)
            result = (31 * result) + (this.navAction?.hashCode() ?: 0)
            return result
        }

        override fun toString(): String {
            val sb = StringBuilder("Header(")
            sb.append("label=").append(this.label)
            sb.append(", sizeAttributes=").append(this.sizeAttributes)
            sb.append(", value=").append(this.value)
            sb.append(", navAction=").append(this.navAction)
            sb.append(")")
            return sb.toString()
        }
    }

    /**
     * A plain class, not a data class, so the overrides below are what give it value equality;
     * without them two rows with equal fields would compare unequal.
     */
    class StatusItem(
        val icon: Int,
        val title: String,
        val value: String,
        val subtitle: String?,
        override val navAction: NavAction?
    ) : BorrowingItem() {
        override fun equals(other: Any?): Boolean {
            if (this === other) {
                return true
            }
            if (javaClass != other?.javaClass) {
                return false
            }
            val that = other as StatusItem
            if (this.icon != that.icon) {
                return false
            }
            if (this.title != that.title) {
                return false
            }
            if (this.value != that.value) {
                return false
            }
            if (this.subtitle != that.subtitle) {
                return false
            }
            if (this.navAction != that.navAction) {
                return false
            }
            return true
        }

        /**
         * Starts from the icon Int itself, then folds in each field with the 31 multiplier;
         * nullable fields add 0 when null.
         */
        override fun hashCode(): Int {
            var result = this.icon
            result = (31 * result) + this.title.hashCode()
            result = (31 * result) + this.value.hashCode()
            result = (31 * result) + (this.subtitle?.hashCode() ?: 0)
            result = (31 * result) + (this.navAction?.hashCode() ?: 0)
            return result
        }

        override fun toString(): String {
            val sb = StringBuilder("Status(")
            sb.append("icon=").append(this.icon)
            sb.append(", title=").append(this.title)
            sb.append(", value=").append(this.value)
            sb.append(", subtitle=").append(this.subtitle)
            sb.append(", navAction=").append(this.navAction)
            sb.append(")")
            return sb.toString()
        }
    }
}
