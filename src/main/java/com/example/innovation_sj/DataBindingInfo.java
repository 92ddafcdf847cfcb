/*
 * Empty public class in the app's base package; it declares no members.
 */
package com.example.innovation_sj;

public class DataBindingInfo {
}
