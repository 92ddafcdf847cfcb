/** Stand-in for the Dahua play SDK's IWindowListener (vendor SDK, not served): the window controls. */
package com.mm.uc;

public interface IWindowListener {
    enum ControlType {
        Control_Open, Control_Reflash
    }
}
