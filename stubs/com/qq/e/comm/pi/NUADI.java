/* Stand-in for the GDT (Tencent) ad SDK com.qq.e, which can't be had here: see standin.AdStandIn. */
package com.qq.e.comm.pi;

import com.qq.e.comm.constants.LoadAdParams;

import java.util.List;

public interface NUADI extends ADI {
    void loadData(int count);

    void loadData(int count, LoadAdParams params);

    void setMinVideoDuration(int seconds);

    void setMaxVideoDuration(int seconds);

    void setVastClassName(String className);

    void setCategories(List<String> categories);

    String getAdNetWorkName();
}
