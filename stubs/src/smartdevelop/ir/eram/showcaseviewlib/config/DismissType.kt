// Stand-in for smartdevelop.ir.eram.showcaseviewlib.config.DismissType (JitPack showcaseview, not served).
package smartdevelop.ir.eram.showcaseviewlib.config

/** How a guide goes away: `anywhere` = a tap anywhere on the overlay. */
enum class DismissType { anywhere }
