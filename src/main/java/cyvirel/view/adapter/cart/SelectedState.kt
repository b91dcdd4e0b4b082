/*
 * ListSelected and ListReleased redraw a header's own radio; Selected and Released apply to nested
 * items.
 */
package cyvirel.view.adapter.cart

enum class SelectedState{Selected,Released,ListSelected,ListReleased}
