// Stand-in for ktp's binding DSL (see toothpick.ktp.KTP).
package toothpick.ktp.binding

import toothpick.config.Binding
import toothpick.config.Module

inline fun <reified T : Any> Module.bind(): Binding<T>.CanBeNamed = bind(T::class.java)
