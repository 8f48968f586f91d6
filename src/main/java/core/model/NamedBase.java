/*
 * A ModelBase subclass whose single constructor passes its name to the superclass.
 */
package core.model;

import common.ModelBase;

public class NamedBase extends ModelBase {
	public NamedBase(String name) {
		super(name);
	}
}
