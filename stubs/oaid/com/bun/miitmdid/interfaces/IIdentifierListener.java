// Stand-in for the MIIT OAID SDK (com.bun.miitmdid), which the registry does not serve: only the members this app calls (MiitHelper).
package com.bun.miitmdid.interfaces;

public interface IIdentifierListener {
    void OnSupport(boolean isSupport, IdSupplier supplier);
}
