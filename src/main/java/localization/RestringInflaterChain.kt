/*
 * Concrete ViewInflaters subclass that adds nothing of its own.
 */
package localization

import app.seltenor.ViewInflaters

class RestringInflaterChain : ViewInflaters()
