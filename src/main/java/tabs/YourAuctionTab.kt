package tabs

/**
 * The your-auction screen's sections, one per download it offers, in the order of its menu card
 * ids (1 to 5).
 */
enum class YourAuctionTab {
    LISTONE,
    INFOGRAFICA,
    GRIGLIA_PORTIERI,
    MODULO_MANTRA,
    CALENDARIO
}
