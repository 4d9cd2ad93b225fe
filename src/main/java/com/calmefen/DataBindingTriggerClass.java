/*
 * An empty public class with no fields or methods.
 */
package com.calmefen;

public class DataBindingTriggerClass {
}
