// Stand-in for com.github.stephanenicolas.toothpick:ktp (not served here): the entry points the app
// uses, over toothpick-runtime 3.1.0.
package toothpick.ktp

import toothpick.Scope
import toothpick.Toothpick
import toothpick.config.Module

object KTP {
    fun openRootScope(): KTPScope = KTPScope(Toothpick.openRootScope())

    fun openScope(name: Any): KTPScope = KTPScope(Toothpick.openScope(name))

    fun closeScope(name: Any) = Toothpick.closeScope(name)

    fun reset() = Toothpick.reset()
}

class KTPScope(val scope: Scope) : Scope by scope {
    override fun installModules(vararg modules: Module): KTPScope {
        scope.installModules(*modules)
        return this
    }

    inline fun <reified T : Any> getInstance(): T = scope.getInstance(T::class.java)
}
