// Stand-in for smartdevelop.ir.eram.showcaseviewlib.config.Gravity (JitPack showcaseview, not served).
package smartdevelop.ir.eram.showcaseviewlib.config

/** Where the message box sits along the target: `center` = centred on it. */
enum class Gravity { center }
