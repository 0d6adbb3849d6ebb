/*
 * An empty public class that declares no fields, constructors or methods.
 */
package ContextorSimulator;

public class ContextorSimulator_2{
}
