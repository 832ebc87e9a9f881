/*
 * Declares the builder methods of a contracts scope; each returns an effect or builder object
 * describing how a lambda is invoked or what a return implies.
 */
package app.contracts

import kotlin.SinceKotlin
import kotlin.contracts.ExperimentalContracts
import kotlin.contracts.InvocationKind
import kotlin.internal.ContractsDsl

@SinceKotlin("1.3")
@ExperimentalContracts
@ContractsDsl
public interface ContractScope {

    /**
     * Omitting kind leaves it UNKNOWN, which claims nothing about how often the lambda runs.
     */
    @ContractsDsl
    public fun <R> callsInPlace(lambda: () -> R, kind: InvocationKind = InvocationKind.UNKNOWN): ContractEffect

    @ContractsDsl
    public fun returns(): ReturnsBuilder

    @ContractsDsl
    public fun returnsValue(value: Any?): ReturnsBuilder

    @ContractsDsl
    public fun returnsNotNull(): ReturnsNotNullBuilder
}
