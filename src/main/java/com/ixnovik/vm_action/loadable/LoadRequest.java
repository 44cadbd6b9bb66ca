/*
 * Empty marker type for load requests, which must be Serializable.
 */
package com.ixnovik.vm_action.loadable;

import java.io.Serializable;

public interface LoadRequest extends Serializable {

}
