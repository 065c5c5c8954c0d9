package d.d.b.a.a;

/**
 * Stand-in for AdMob's shrunk ad listener (an ad service is not rebuilt): t hears a failed load and
 * l a closed ad; the stand-ins call no other.
 */
public interface c_2 
{
    void t(o error);

    void l();

    void C();

    void z();

    void x();

    void m();
}
