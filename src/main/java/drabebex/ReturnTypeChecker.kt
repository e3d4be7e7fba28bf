/*
 * A sealed set of three singleton checks, each passing a function descriptor only when its return
 * type equals a fixed builtin type, and each carrying a matching description.
 */
package drabebex

import kotlin.reflect.jvm.internal.impl.builtins.KotlinBuiltIns
import kotlin.reflect.jvm.internal.impl.descriptors.FunctionDescriptor
import kotlin.reflect.jvm.internal.impl.resolve.descriptorUtil.builtIns
import kotlin.reflect.jvm.internal.impl.types.KotlinType

sealed class ReturnTypeChecker private constructor(
    typeName: String,
    private val expectedType: (KotlinBuiltIns) -> KotlinType
) : FunctionChecker {
    override fun matches(functionDescriptor: FunctionDescriptor): Boolean {
        // The expected type is built from the descriptor's own builtIns on each call, so
        // IntChecker compares against that builtIns' Int type, and its description reads "must
        // return Int".
        return functionDescriptor.getReturnType() == expectedType.invoke(functionDescriptor.builtIns)
    }

    override val description: String = "must return $typeName"


    object UnitChecker : ReturnTypeChecker("Unit", { kotlinBuiltIns: KotlinBuiltIns -> kotlinBuiltIns.unitType }) {

    }

    object BooleanChecker : ReturnTypeChecker("Boolean", { kotlinBuiltIns: KotlinBuiltIns -> kotlinBuiltIns.getBooleanType() }) {

    }

    object IntChecker : ReturnTypeChecker("Int", { kotlinBuiltIns: KotlinBuiltIns -> kotlinBuiltIns.getIntType() }) {

    }
}
