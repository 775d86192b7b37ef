package cn.talbetor.hongkongmetro;

public final class R {
}
