/*
 * Callbacks for a card sheet's choice to use or remove the card.
 */
package app.hilt.fragments

interface CardActionListener {
    fun onRemoveCard()
    fun onUseCard()
}
