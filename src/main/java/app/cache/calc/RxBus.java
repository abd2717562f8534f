package app.cache.calc;

import f.a.l_2;
import f.a.l.c_2;
import f.a.l.e_2;

public class RxBus {
    public final c_2<Object> bus;

    public RxBus() {
        bus = e_2.create().SB();
    }

    // 单例RxBus
    public static RxBus getDefault() {
        return Holder.INSTANCE;
    }

    // 持有者
    private static class Holder {
        public static final RxBus INSTANCE = new RxBus();
    }

    // 提供了一个新的事件
    public void post(Object o) {
        bus.A(o);
    }

    // 根据传递的 eventType 类型返回特定类型(eventType)的 被观察者
    public <T> l_2<T> toObservable(Class<T> eventType) {
        return bus.y(eventType);
    }
}
