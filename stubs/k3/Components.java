// Stands in for the ad SDK's ad request component parts under their short names: the modules ja0 is built
// with, its base type, and the sub-component f() hands out, which keeps what it was made with.
package k3;

final class eb_2 {
}

final class bj0 {
    final s41 o = new s41();
}

final class nf0 {
}

final class iv0 {
}

final class r51 {
}

final class a51 {
}

abstract class op0 {
    public abstract ue0<lp0> a();

    public abstract zf0 b();

    public abstract s41 d();

    public abstract v51 e();

    public abstract mp0 f(fr configuration, np0 options);
}

abstract class mp0 {
}

final class ia0 extends mp0 {
    final ma0 root;
    final ja0 component;
    final fr configuration;
    final np0 options;

    ia0(ma0 root, ja0 component, fr configuration, np0 options) {
        this.root = root;
        this.component = component;
        this.configuration = configuration;
        this.options = options;
    }
}
